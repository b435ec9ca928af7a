package app.viewmodel

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStoreOwner

/** The owner's view model of the class, made by the factory the first time. */
fun <T : ViewModel> obtainViewModel(owner: ViewModelStoreOwner, factory: ViewModelProvider.Factory, viewModelClass: Class<T>): T =
    android.support.v4.media.b_2.f(owner, factory, viewModelClass)
