/*
 * Checks IntKeyMap's sorted keys, lookups, defaults, tombstones, cloning and toString, plus the
 * value of ConstraintsTag.TAG.
 */
package util;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import org.junit.Test;

import solmetor.ConstraintsTag;

public class IntKeyMapTest {
    @Test
    public void keysStaySortedThroughPutSetGrowthAndTombstones() {
        IntKeyMap<Object> map = new IntKeyMap<>();
        // Puts 21 even keys from 40 down to 0, then 41 and 7, for 23 keys in all. They arrive out
        // of order, so the sort check shows that the map places them.
        for (int key = 40; key >= 0; key -= 2) {
            map.put(key, "v" + key);
        }
        map.put(41, "v41");
        map.set(7, "v7");
        map.put(7, "seven");
        assertEquals(23, map.size());
        for (int i = 1; i < map.size(); i++) {
            assertEquals(true, map.keyAt(i - 1) < map.keyAt(i));
        }
        assertEquals("seven", map.get(7));
        assertNull(map.get(9));
        assertEquals("none", map.getOrDefault(9, "none"));

        map.set(10, IntKeyMap.TOMBSTONE);
        assertNull(map.get(10));
        // Size stays 23 and 9 lands at index 6, after 0, 2, 4, 6, 7 and 8, so the new key took the
        // tombstoned 10's slot instead of adding one.
        map.set(9, "nine");
        assertEquals(23, map.size());
        assertEquals(9, map.keyAt(6));
        assertEquals("nine", map.get(9));
    }

    @Test
    public void cloneCopiesKeysAndToStringListsEntries() {
        IntKeyMap<Object> map = new IntKeyMap<>();
        assertEquals("{}", map.toString());
        map.put(2, "b");
        map.put(1, "a");
        IntKeyMap<Object> copy = map.clone();
        // The original is left unchanged, so clone copies the key storage. A self-reference prints
        // as "(this Map)" instead of recursing.
        copy.put(3, copy);
        assertEquals("{1=a, 2=b}", map.toString());
        assertEquals("{1=a, 2=b, 3=(this Map)}", copy.toString());
    }

    @Test
    public void constraintsTagIsPrefixed() {
        assertEquals("WM-SolmeTorTracker", ConstraintsTag.TAG);
    }
}
