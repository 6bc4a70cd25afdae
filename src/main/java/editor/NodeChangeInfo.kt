package editor

import com.bytedance.ies.nle.editor_jni.NLENode
import com.bytedance.ies.nlemediajava.ChangeType

/**
 * NodeChangeInfo, 保存当一个 [NLENode] 改变的时候, 它历史以及当前的状态.
 */
data class NodeChangeInfo(val changeType: ChangeType, val oriNode: NLENode, val newNode: NLENode)
