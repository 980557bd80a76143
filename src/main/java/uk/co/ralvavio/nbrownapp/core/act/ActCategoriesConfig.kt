package uk.co.ralvavio.nbrownapp.core.act

import com.google.gson.Gson
import com.raltevo.android.vhbuildertools.provider.RemoteConfigProvider

/** The shop's category settings: the categories the shop screens list, from remote config's `actCategories` (JSON). */
class ActCategoriesConfig(val categories: List<ShopCategory> = emptyList()) {
    /** A category the shop screen lists: its name and the product search (relative URL) that shows its products. */
    class ShopCategory(val name: String, val url: String)

    companion object {
        private const val KEY = "actCategories"

        fun fromRemoteConfig(): ActCategoriesConfig =
            Gson().fromJson(RemoteConfigProvider.remoteConfig.getString(KEY), ActCategoriesConfig::class.java) ?: ActCategoriesConfig()
    }
}
