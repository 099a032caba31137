/*
 * Holds key/value pairs in two parallel arrays. hashes keeps one key hash per entry, in an order
 * HashHelpers.binarySearch can search, and table stores each entry's key at index 2i and its value
 * at 2i+1. Lookups find a slot by binary search on the hash, then walk the neighbouring slots with
 * the same hash, since distinct keys may share one. Equality, hashing and text output read these
 * arrays directly, up to size entries.
 */
package app.arraymap;

import kotlin.jvm.internal.Intrinsics;

import java.util.Map;

public final class SimpleArrayMap<K, V> {
  public int[] hashes;
  public Object[] table;
  public int size;

  /**
   * Returns the entry index of key, or a negative value when the key is absent. The hash argument
   * must be the key's hash as stored in hashes, and a negative binarySearch result is returned
   * unchanged.
   */
  public final int indexOf(int hash, Object key) {
    int s = this.size;
    if (s == 0) {
      return -1;
    }
    int index = HashHelpers.binarySearch(this.hashes, s, hash);
    if (index < 0 || Intrinsics.areEqual(key, this.table[index << 1])) {
      return index;
    }
    // Keys can collide on one hash, so the search scans right and then left through the run of
    // equal hashes, comparing the keys themselves.
    int end = index + 1;
    while (end < s && this.hashes[end] == hash) {
      if (Intrinsics.areEqual(key, this.table[end << 1])) {
        return end;
      }
      end++;
    }
    int i = index - 1;
    while (i >= 0 && this.hashes[i] == hash) {
      if (Intrinsics.areEqual(key, this.table[i << 1])) {
        return i;
      }
      i--;
    }
    // For an absent key the result encodes the slot just past the equal-hash run. With hashes
    // [3,5,5,5,9] and an unmatched hash-5 key, end stops at 4 and the result is ~4, which is -5.
    return ~end;
  }

  /**
   * Runs the same search as indexOf with the hash fixed at 0, matching only a null key.
   */
  public final int indexOfNull() {
    int s = this.size;
    if (s == 0) {
      return -1;
    }
    int index = HashHelpers.binarySearch(this.hashes, s, 0);
    if (index < 0 || this.table[index << 1] == null) {
      return index;
    }
    int end = index + 1;
    while (end < s && this.hashes[end] == 0) {
      if (this.table[end << 1] == null) {
        return end;
      }
      end++;
    }
    int i = index - 1;
    while (i >= 0 && this.hashes[i] == 0) {
      if (this.table[i << 1] == null) {
        return i;
      }
      i--;
    }
    return ~end;
  }

  public final boolean equals(Object object) {
    int index;
    if (this == object) {
      return true;
    }
    try {
      if (object instanceof SimpleArrayMap) {
        SimpleArrayMap<?,?> other = (SimpleArrayMap<?,?>) object;
        if (this.size != other.size) {
          return false;
        }
        int i = 0;
        while (i < this.size) {
          K key = (K) this.table[i << 1];
          V value = (V) this.table[(i << 1) + 1];
          // Null keys have no hashCode, so they are looked up through indexOfNull instead.
          if (key == null) {
            index = other.indexOfNull();
          } else {
            index = other.indexOf(key.hashCode(), key);
          }
          Object otherValue = index >= 0 ? other.table[(index << 1) + 1] : null;
          // A missing key and a key mapped to null both give a null otherValue. The second lookup
          // tells the two cases apart, so a null value counts as equal only when the key is really
          // present.
          if (value == null) {
            if (otherValue != null) {
              return false;
            }
            if ((key == null ? other.indexOfNull() : other.indexOf(key.hashCode(), key)) < 0) {
              return false;
            }
          } else if (!value.equals(otherValue)) {
            return false;
          }
          ++i;
        }
        return true;
      } else if (object instanceof Map) {
        Map<?, ?> other = (Map<?, ?>) object;
        if (this.size != other.size()) {
          return false;
        }
        int i = 0;
        while (i < this.size) {
          K key = (K) this.table[i << 1];
          V value = (V) this.table[(i << 1) + 1];
          Object otherValue = other.get(key);
          if (value == null) {
            if (otherValue != null) {
              return false;
            }
            if (!other.containsKey(key)) {
              return false;
            }
          } else if (!value.equals(otherValue)) {
            return false;
          }
          ++i;
        }
        return true;
      } else {
        return false;
      }
    } catch (NullPointerException ignored) {
      return false;
    } catch (ClassCastException ignored) {
      return false;
    }
  }

  /**
   * Sums hashes[i] XOR the value's hash over all entries, so the result does not depend on entry
   * order. v walks the value slots 1, 3, 5 and so on. Example: hashes [1,2] with value hashes 3
   * and null give (1^3)+(2^0) = 4.
   */
  public final int hashCode() {
    int[] hashes = this.hashes;
    Object[] table = this.table;
    int s = this.size;
    int hashCode = 0;
    int i = 0;
    int v = 1;
    while (i < s) {
      Object value = table[v];
      hashCode += hashes[i] ^ (value != null ? value.hashCode() : 0);
      i++;
      v += 2;
    }
    return hashCode;
  }

  public final String toString() {
    if (this.size <= 0) {
      return "{}";
    }
    // The initial capacity is 28 chars per entry; the builder grows past it when needed.
    StringBuilder value = new StringBuilder(this.size * 28);
    value.append('{');
    int size = this.size;
    for (int i2 = 0; i2 < size; ++i2) {
      if (i2 > 0) {
        value.append(", ");
      }
      Object key = this.table[i2 << 1];
      // A key or value that is this map itself prints as "(this Map)", so toString does not call
      // itself again without end.
      if (key != this) {
        value.append(key);
      } else {
        value.append("(this Map)");
      }
      value.append('=');
      Object mapValue = this.table[(i2 << 1) + 1];
      if (mapValue != this) {
        value.append(mapValue);
      } else {
        value.append("(this Map)");
      }
    }
    value.append('}');
    return value.toString();
  }
}
