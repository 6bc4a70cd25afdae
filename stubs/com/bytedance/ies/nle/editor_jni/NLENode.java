/* Stand-in for the NLE model's base node: a plain data holder with a name, uuid, extras, a content id, deepClone. */
package com.bytedance.ies.nle.editor_jni;

import java.util.LinkedHashMap;
import java.util.Map;
import java.util.UUID;
import java.util.concurrent.atomic.AtomicLong;

public class NLENode {
    private static final AtomicLong COUNTER = new AtomicLong();

    private String name;
    private String uuid;
    private Map<String, String> extras = new LinkedHashMap<>();
    private Map<String, String> transientExtras = new LinkedHashMap<>();

    public NLENode() {
        name = getClass().getSimpleName() + "_" + COUNTER.incrementAndGet();
        uuid = UUID.randomUUID().toString();
    }

    /** Identity of the node: unique when created, kept by deepClone. */
    public String getName() {
        return name;
    }

    public String getUuid() {
        return uuid;
    }

    /** Version of the node: derived from everything it holds (transient extras aside), so it changes whenever the content does. */
    public String getStringId() {
        return Long.toHexString(getId());
    }

    public long getId() {
        return NLEContent.hash(this);
    }

    /** The extra stored under key, or "" when there is none. */
    public String getExtra(String key) {
        String value = extras.get(key);
        return value == null ? "" : value;
    }

    public void setExtra(String key, String value) {
        extras.put(key, value);
    }

    public String getTransientExtra(String key) {
        String value = transientExtras.get(key);
        return value == null ? "" : value;
    }

    public void setTransientExtra(String key, String value) {
        transientExtras.put(key, value);
    }

    /** A copy of the node and everything it holds, with the same names and uuids. */
    public NLENode deepClone() {
        return (NLENode) NLEContent.copy(this);
    }
}
