package app.editor.menu

import com.google.gson.Gson
import com.ss.ugc.android.editor.base.EditorConfig

/**
 * JSON converter of the editor, on Gson.
 */
class JsonConverter : EditorConfig.IJSonConverter {
    private val gson = Gson()

    override fun convertObjToJson(obj: Any?): String = gson.toJson(obj)

    override fun <T> convertJsonToObj(json: String?, clazz: Class<T>): T = gson.fromJson(json, clazz)
}
