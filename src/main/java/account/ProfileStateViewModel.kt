/*
 * Keeps one LiveData of the selected tab index, starting at 0; @JvmField exposes it to Java
 * callers as a plain field.
 */
package account

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import javax.inject.Inject

/**
 * Screen state shared between the profile tabs: which tab is shown. It holds no repository.
 */
class ProfileStateViewModel @Inject constructor() : ViewModel() {
    @JvmField
    val selectedTab = MutableLiveData<Int>(0)
}
