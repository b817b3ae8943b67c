/*
 * A ViewModel for LetspUpSpecialHomeFragment that holds no state.
 */
package com.ralteria.letsupapp.fragment.letsupSpecialHome

import androidx.lifecycle.ViewModel

class LetspUpSpecialHomeViewModel : ViewModel()
