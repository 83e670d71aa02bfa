// Stand-in for AndroidX's ContainerHelpers under its minified name: array sizes and binary search.
package androidx.emoji2.text;

public class l_2 {
    /** A capacity of at least n ints that fills an allocation of 2^k - 12 bytes. */
    public static int j(int n) {
        int bytes = n * 4;
        for (int i = 4; i < 32; i++) {
            if (bytes <= (1 << i) - 12) {
                bytes = (1 << i) - 12;
                break;
            }
        }
        return bytes / 4;
    }

    /** The index of key among the first size keys, or ~insertion point when it is absent. */
    public static int c(int[] keys, int size, int key) {
        int lo = 0;
        int hi = size - 1;
        while (lo <= hi) {
            int mid = (lo + hi) >>> 1;
            if (keys[mid] < key) {
                lo = mid + 1;
            } else if (keys[mid] > key) {
                hi = mid - 1;
            } else {
                return mid;
            }
        }
        return ~lo;
    }
}
