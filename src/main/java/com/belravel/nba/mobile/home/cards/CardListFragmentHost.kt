package com.belravel.nba.mobile.home.cards

import com.belravel.common.android.model.DynamicTitleBarData

/** The screen holding a card list: it styles its title bar as the cards feed's Style says. */
interface CardListFragmentHost {
    fun applyTitlebarStyling(backgroundColor: Int, tintColor: Int, showTitlebar: Boolean, data: DynamicTitleBarData)
}
