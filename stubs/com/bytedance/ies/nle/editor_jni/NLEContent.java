/* Helper of the NLE model stand-in: copies a node tree and derives a content hash from it, walking the fields of the nodes. */
package com.bytedance.ies.nle.editor_jni;

import java.lang.reflect.Field;
import java.lang.reflect.Modifier;
import java.util.ArrayList;
import java.util.Collection;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

final class NLEContent {
    private static List<Field> fields(Class<?> type) {
        List<Field> result = new ArrayList<>();
        for (Class<?> c = type; c != null && c != Object.class; c = c.getSuperclass()) {
            for (Field f : c.getDeclaredFields()) {
                if (!Modifier.isStatic(f.getModifiers())) {
                    f.setAccessible(true);
                    result.add(f);
                }
            }
        }
        return result;
    }

    @SuppressWarnings("unchecked")
    static Object copy(Object value) {
        try {
            if (value instanceof NLENode) {
                Object copy = value.getClass().getDeclaredConstructor().newInstance();
                for (Field f : fields(value.getClass())) {
                    f.set(copy, copy(f.get(value)));
                }
                return copy;
            }
            if (value instanceof List) {
                List<Object> copy = value instanceof ArrayList && value.getClass() != ArrayList.class
                        ? (List<Object>) value.getClass().getDeclaredConstructor().newInstance() : new ArrayList<>();
                for (Object item : (Collection<Object>) value) {
                    copy.add(copy(item));
                }
                return copy;
            }
            if (value instanceof Map) {
                Map<Object, Object> copy = new LinkedHashMap<>();
                for (Map.Entry<Object, Object> e : ((Map<Object, Object>) value).entrySet()) {
                    copy.put(e.getKey(), copy(e.getValue()));
                }
                return copy;
            }
            return value;
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException("cannot copy " + value.getClass().getName(), e);
        }
    }

    private static void describe(Object value, StringBuilder out) throws IllegalAccessException {
        if (value instanceof NLENode) {
            out.append(value.getClass().getSimpleName()).append('{');
            for (Field f : fields(value.getClass())) {
                if (f.getName().equals("transientExtras")) {
                    continue;
                }
                out.append(f.getName()).append('=');
                describe(f.get(value), out);
                out.append(';');
            }
            out.append('}');
        } else if (value instanceof Collection) {
            out.append('[');
            for (Object item : (Collection<?>) value) {
                describe(item, out);
                out.append(',');
            }
            out.append(']');
        } else if (value instanceof Map) {
            out.append('{');
            for (Map.Entry<?, ?> e : ((Map<?, ?>) value).entrySet()) {
                out.append(e.getKey()).append(':');
                describe(e.getValue(), out);
                out.append(',');
            }
            out.append('}');
        } else {
            out.append(value);
        }
    }

    /** 64-bit FNV-1a hash of the node's description. */
    static long hash(NLENode node) {
        StringBuilder out = new StringBuilder();
        try {
            describe(node, out);
        } catch (IllegalAccessException e) {
            throw new IllegalStateException(e);
        }
        long h = 0xcbf29ce484222325L;
        for (int i = 0; i < out.length(); i++) {
            h ^= out.charAt(i);
            h *= 0x100000001b3L;
        }
        return h;
    }
}
