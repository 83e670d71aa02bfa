/*
 * An immutable snapshot of four network flags, compared by value. equals and hashCode both use all
 * four fields, so two states are equal exactly when every flag matches. toString prints each flag
 * by name for logging.
 */
package solmetor;

public final class NetworkState
{
    public final boolean isConnected;
    public final boolean isValidated;
    public final boolean isMetered;
    public final boolean isNotRoaming;

    public NetworkState(boolean isConnected, boolean isValidated, boolean isMetered, boolean isNotRoaming) {
        this.isConnected = isConnected;
        this.isValidated = isValidated;
        this.isMetered = isMetered;
        this.isNotRoaming = isNotRoaming;
    }

    @Override
    public String toString()
    {
        StringBuilder sb=new StringBuilder();
        sb.append("NetworkState(isConnected=");
        sb.append(this.isConnected);
        sb.append(", isValidated=");
        sb.append(this.isValidated);
        sb.append(", isMetered=");
        sb.append(this.isMetered);
        sb.append(", isNotRoaming=");
        sb.append(this.isNotRoaming);
        sb.append(')');
        return sb.toString();
    }

    @Override
    public boolean equals(Object other)
    {
        // The identity check short-circuits before the type check; null fails the instanceof test
        // and returns false.
        if (this == other) {
            return true;
        } else if (!(other instanceof NetworkState)) {
            return false;
        } else {
            NetworkState that = (NetworkState)other;
            if (this.isConnected != that.isConnected) {
                return false;
            } else if (this.isValidated != that.isValidated) {
                return false;
            } else if (this.isMetered != that.isMetered) {
                return false;
            } else {
                return this.isNotRoaming == that.isNotRoaming;
            }
        }
    }

    @Override
    public int hashCode()
    {
        // Each flag acts as a 0 or 1 digit in base 31, so true, false, true, true gives
        // ((1*31+0)*31+1)*31+1 = 29823. The 16 possible combinations give distinct hashes from 0
        // to 30784.
        int result = this.isConnected ? 1 : 0;
        result = result * 31 + (this.isValidated ? 1 : 0);
        result = result * 31 + (this.isMetered ? 1 : 0);
        result = result * 31 + (this.isNotRoaming ? 1 : 0);
        return result;
    }
}
