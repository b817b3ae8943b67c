/*
 * Empty ViewModel, fetched by the fragment through a ViewModelProvider scoped to itself.
 */
package com.ralteria.letsupapp.cityNews.fragment.newsByCityId

import androidx.lifecycle.ViewModel

class NewsByCityIdViewModel : ViewModel() {

}
