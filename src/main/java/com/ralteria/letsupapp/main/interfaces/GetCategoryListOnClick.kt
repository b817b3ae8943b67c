package com.ralteria.letsupapp.main.interfaces

import com.ralteria.letsupapp.main.podcast.adapter.Wani

interface GetCategoryListOnClick: IMainActivity {
    /**
     * catList may be null; catName and catId identify the chosen category.
     */
    fun getCategoryList(catList: List<Wani>?, catName: String,catId: String)
}
