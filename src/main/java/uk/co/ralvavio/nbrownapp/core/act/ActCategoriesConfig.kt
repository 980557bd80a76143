package uk.co.ralvavio.nbrownapp.core.act

/** The shop's category settings. */
class ActCategoriesConfig {
    /** A category the shop screen lists. */
    class ShopCategory
}
