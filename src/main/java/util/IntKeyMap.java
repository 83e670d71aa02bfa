package util;

import androidx.emoji2.text.l_2;

/**
 * Maps int keys to values, keeping the keys sorted.
 * 
 * @param <E>
 *            the type of the values
 */
public class IntKeyMap<E> implements Cloneable {

	/**
	 * A slot holding this value keeps its key but reads as absent in getOrDefault, and set may
	 * reuse it. It still counts toward size, and valueAt returns it as is.
	 */
	public static final Object TOMBSTONE = new Object();

	/**
	 * Entries 0 to size - 1 of keys are strictly ascending; slots from size on are unused
	 * capacity.
	 */
	public int size;
	public int[] keys;
	public Object[] values;

	public IntKeyMap() {
		int initialCapacity = l_2.j(10);
		keys = new int[initialCapacity];
		values = new Object[initialCapacity];
	}

	/**
	 * Maps the specified key to the specified value.
	 * <p>
	 * A key larger than every key already present is appended at the end;
	 * any other key is handed to {@link #set(int, Object)}.
	 * 
	 * @param key
	 *            the key to add to the map
	 * @param value
	 *            the value mapped to the key
	 */
	public void put(int key, E value) {
		// Appending happens only when the key exceeds the last one, so the order holds. An equal
		// key goes to set and is overwritten there.
		if (size == 0 || key > keys[size - 1]) {
			// Append if key is last or if collection empty
			if (size >= keys.length) {
				int initialCapacity = l_2.j(size + 1);
				int[] newkeys = new int[initialCapacity];
				Object[] newvalues = new Object[initialCapacity];
				// Copying keys.length entries assumes the new capacity from l_2.j is no smaller
				// than the old one.
				System.arraycopy(keys, 0, newkeys, 0, keys.length);
				System.arraycopy(values, 0, newvalues, 0, values.length);
				keys = newkeys;
				values = newvalues;
			}
			keys[size] = key;
			values[size] = value;
			size++;
		} else {
			set(key, value);
		}
	}

	@Override
	@SuppressWarnings("unchecked")
	public IntKeyMap<E> clone() {
		IntKeyMap<E> clone = null;
		try {
			clone = (IntKeyMap<E>) super.clone();
			// The arrays are copied, but the value objects in them are shared with the original.
			clone.keys = keys.clone();

			clone.values = values.clone();

		} catch (CloneNotSupportedException cnse) {
			// Not reachable, since this class implements Cloneable.
			throw new AssertionError(cnse);
		}
		return clone;
	}

	/**
	 * Returns the value corresponding to the key passed or <code>null</code> if
	 * nonexistent.
	 * 
	 * @param key
	 *            the key we're interested in
	 * @return the value or <code>null</code>
	 */
	public E get(int key) {
		return (E) getOrDefault(key, null);
	}

	/**
	 * Returns the value corresponding to the key passed or
	 * <tt>valueIfKeyNotFound</tt> if nonexistent.
	 * 
	 * @param key
	 *            the key we're interested in
	 * @param valueIfKeyNotFound
	 *            the value to return if the key was not found in the collection
	 * @return the value corresponding to the key or <code>valueIfKeyNotFound</code>
	 */
	@SuppressWarnings("unchecked")
	public E getOrDefault(int key, E valueIfKeyNotFound) {
		int i = l_2.c(keys, size, key);

		// A tombstoned slot is treated like a missing key.
		if (i < 0 || values[i] == TOMBSTONE) {
			return valueIfKeyNotFound;
		}
		return (E) values[i];
	}

	/**
	 * Returns the key in the given <tt>index</tt>
	 */
	public int keyAt(int index) {
		return keys[index];
	}

	/**
	 * Set the given <tt>value</tt> for the given <tt>key</tt>
	 * <p>
	 * It will find the right place to insert the key
	 * 
	 * @param key
	 *            the key for the <tt>value</tt>
	 * @param value
	 *            new value for the given <tt>key</tt>
	 */
	public void set(int key, E value) {
		// Find the index in array for the given key
		int i = l_2.c(keys, size, key);

		if (i >= 0) { // Key already present
			values[i] = value;
		} else {
			// A negative result encodes the insertion point
			i = ~i;
			// Reusing a tombstoned slot at the insertion point keeps the order. With keys {3, 7}
			// and 7 tombstoned, inserting 5 overwrites slot 1 and 3 < 5 still holds. size does not
			// change.
			if (i < size && values[i] == TOMBSTONE) {
				keys[i] = key;
				values[i] = value;
				return;
			}
			// Growing before the shift leaves room for the entry moved into slot size.
			if (size >= keys.length) {
				int n = l_2.j(size + 1);

				int[] nkeys = new int[n];
				Object[] nvalues = new Object[n];

				System.arraycopy(keys, 0, nkeys, 0, keys.length);
				System.arraycopy(values, 0, nvalues, 0, values.length);
				keys = nkeys;
				values = nvalues;
			}
			if (size - i != 0) {
				// Shift the following entries up by one
				System.arraycopy(keys, i, keys, i + 1, size - i);
				System.arraycopy(values, i, values, i + 1, size - i);
			}
			keys[i] = key;
			values[i] = value;
			size++;
		}
	}

	/**
	 * Returns the number of key-value mappings in this IntKeyMap.
	 * 
	 * @return the number of key-value mappings in this IntKeyMap
	 */
	public int size() {
		return size;
	}

	/**
	 * Given an index in the range <code>0 <= index < size()</code>, returns the value the
	 * index maps to.
	 * 
	 * @param index
	 *            the index to retrieve the value from
	 * @return the value of the given index
	 * 
	 * @see #keyAt(int)
	 */
	@SuppressWarnings("unchecked")
	public E valueAt(int index) {
		return (E) values[index];
	}

	@Override
	public String toString() {
		if (size() <= 0) {
			return "{}";
		}

		// 28 characters per entry is only a starting size; the builder grows as needed.
		StringBuilder buffer = new StringBuilder(size * 28);
		buffer.append('{');
		for (int i = 0; i < size; i++) {
			if (i > 0) {
				buffer.append(", ");
			}
			int key = keyAt(i);
			buffer.append(key);
			buffer.append('=');
			Object value = valueAt(i);
			// Prevents endless recursion when the map contains itself.
			if (value != this) {
				buffer.append(value);
			} else {
				buffer.append("(this Map)");
			}
		}
		buffer.append('}');
		return buffer.toString();
	}
}
