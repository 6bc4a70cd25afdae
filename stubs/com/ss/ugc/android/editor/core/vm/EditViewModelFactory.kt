/* Stand-in for the UGC editor kit's EditViewModelFactory: view models kept in the activity's store, so an activity and its fragments share one of each (one NLEEditorContext per activity). */
package com.ss.ugc.android.editor.core.vm

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider

class EditViewModelFactory : ViewModelProvider.Factory {
    override fun <T : ViewModel> create(modelClass: Class<T>): T = modelClass.getDeclaredConstructor().newInstance()

    companion object {
        fun viewModelProvider(fragment: Fragment): ViewModelProvider = viewModelProvider(fragment.requireActivity())

        fun viewModelProvider(activity: FragmentActivity): ViewModelProvider =
            ViewModelProvider(activity, EditViewModelFactory())
    }
}
