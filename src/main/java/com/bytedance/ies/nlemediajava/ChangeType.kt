package com.bytedance.ies.nlemediajava

/**
 * How a node differs between the previous and the new model.
 */
enum class ChangeType {
    CHANGE_TYPE_ADD,
    CHANGE_TYPE_DELETE,
    CHANGE_TYPE_UPDATE
}
