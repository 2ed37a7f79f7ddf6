/*
 * Reads every public field of five R nested classes by reflection and checks the byte layout of
 * each resource id.
 */
package com.RenneNex.DriftKings;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import java.lang.reflect.Field;
import java.util.HashSet;
import java.util.Set;
import org.junit.Test;

public class ResourceIdsTest {
  @Test
  public void idsLieInTheAppPackageWithOneTypeByteEachAndNoRepeats() throws Exception {
    Class<?>[] types = {R.id.class, R.layout.class, R.mipmap.class, R.string.class, R.style.class};
    Set<Integer> ids = new HashSet<>();
    Set<Integer> typeBytes = new HashSet<>();
    for (Class<?> type : types) {
      Set<Integer> bytes = new HashSet<>();
      for (Field field : type.getFields()) {
        int id = field.getInt(null);
        // The top byte must be 0x7f, and the field name labels any failure.
        assertEquals(field.getName(), 0x7f, id >>> 24);
        assertTrue("repeated id " + field.getName(), ids.add(id));
        // Bits 16 to 23 hold the type byte, so 0x7f0b0001 gives 0x0b.
        bytes.add((id >>> 16) & 0xff);
      }
      assertEquals(type.getSimpleName(), 1, bytes.size());
      // Since bytes holds one value, addAll returns false only if an earlier class already used
      // it.
      assertTrue("shared type byte " + type.getSimpleName(), typeBytes.addAll(bytes));
    }
  }
}
