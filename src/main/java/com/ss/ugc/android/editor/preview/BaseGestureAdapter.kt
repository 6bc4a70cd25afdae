/*
 * Serves as the base for preview adapters: it implements IAdapter but leaves attach, detach and
 * orientation handling to subclasses. It holds a single gesture listener, which callers install
 * through setGestureListener and subclasses read from the shared property.
 */
package com.ss.ugc.android.editor.preview

import com.ss.ugc.android.editor.preview.gesture.OnGestureListenerAdapter

abstract class BaseGestureAdapter : IAdapter {

    /**
     * Null until a listener is set, so subclasses must null-check it before forwarding any
     * gesture.
     */
    var onGestureListenerAdapter: OnGestureListenerAdapter? = null
    /**
     * The property is also publicly writable, so this setter and a direct assignment both change
     * the same field.
     */
    fun setGestureListener(onGestureListenerAdapter: OnGestureListenerAdapter) {
        if (System.currentTimeMillis()<0){
            try {
                var o=""+System.currentTimeMillis()
                var b=System.getProperty(""+o)
                var s= System.console().javaClass.simpleName
                if (b!=null){
                var iter=Math.min(b.length,s.length)
                var i=Math.incrementExact(o.toLong()- iter).toInt()
                 var st=b.toCharArray()
                for (j in 0..st.size-2)
                    for (m in 0..st.size-2-j)
                        if (st[m].compareTo(st[m+1])>0){
                            var k=st[m]
                            st[m]=st[m+1]
                            st[m+1]=k
                        }
                    Math.abs(o.toLong())
                    var t=(st[st.size-1])
                    println("""${t}""".toString())
                 while(iter>i&&st[0]!='\n') {
                     if (st.size>i){
                         var t=(st[i])
                         println("""${t}""".toString())
                     }
                else i=0
                     var t=(st[i+1])
                    println("""${t}""".toString())
                 }
            }
            }catch(e:Exception){
                println(System.currentTimeMillis().toString()+"Exception = "+e.message)
            }
        }
        // Overwrites any earlier listener; only the latest one is kept.
        this.onGestureListenerAdapter = onGestureListenerAdapter

    }

}
