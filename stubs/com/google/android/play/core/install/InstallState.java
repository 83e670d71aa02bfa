// Stand-in for Play's InstallState: c() its install status (11 downloaded, 4 installed).
package com.google.android.play.core.install;

public class InstallState {
    public final int status;

    public InstallState(int status) {
        this.status = status;
    }

    public int c() {
        return status;
    }
}
