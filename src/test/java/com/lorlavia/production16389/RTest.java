/*
 * Checks that R's generated ids keep fixed values and a regular layout: every id has a top byte of
 * 0x7f, all fields in one nested class share a type byte that no other class uses, and no id
 * repeats.
 */
package com.lorlavia.production16389;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import java.lang.reflect.Field;
import java.util.HashSet;
import java.util.Set;
import org.junit.Test;

public class RTest {

    @Test
    public void callerGetsFixedIds() {
        assertEquals(0x7f0b001c, R.layout.activity_main);
        assertEquals(0x7f0801e6, R.id.webview);
    }

    @Test
    public void idsFollowPackageAndTypeBytes() throws Exception {
        Set<Integer> types = new HashSet<>();
        Set<Integer> ids = new HashSet<>();
        for (Class<?> nested : R.class.getDeclaredClasses()) {
            int type = -1;
            for (Field field : nested.getFields()) {
                int id = field.getInt(null);
                String name = nested.getSimpleName() + "." + field.getName();
                assertEquals(name, 0x7f, id >>> 24);
                if (type < 0) {
                    // The first field sets the class's type byte: for example, 0x7f0801e6 gives
                    // 0x08.
                    type = id >> 16 & 0xff;
                    assertTrue(name + " shares its type byte", types.add(type));
                }
                assertEquals(name, type, id >> 16 & 0xff);
                assertTrue(name + " repeats an id", ids.add(id));
            }
        }
        // Only nested classes that have at least one field add a type here.
        assertEquals(8, types.size());
    }
}
