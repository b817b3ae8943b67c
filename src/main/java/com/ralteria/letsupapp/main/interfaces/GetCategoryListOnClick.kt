package com.ralteria.letsupapp.main.interfaces

import com.ralteria.letsupapp.main.podcast.adapter.Wani

interface GetCategoryListOnClick: IMainActivity {
    /**
     * catList may be null; catId and catName identify the chosen category.
     */
    fun getCategoryList(catList: List<Wani>?, catId: String,catName: String?)
}
