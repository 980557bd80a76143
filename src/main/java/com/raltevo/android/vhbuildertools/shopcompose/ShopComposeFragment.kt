/*
 * The shop fragment unchanged, registered under the SHOP_COMPOSE screen instead of SHOP.
 */
package com.raltevo.android.vhbuildertools.shopcompose

import com.raltevo.android.vhbuildertools.navigation.Screen
import com.raltevo.android.vhbuildertools.shop.ShopFragment

class ShopComposeFragment : ShopFragment(Screen.SHOP_COMPOSE)
