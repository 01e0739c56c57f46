package es.zenvivex.viewmodel.home

/** Where the home asks the navigation host to go; nothing sends one yet. */
sealed class HomeNavigationEvent
