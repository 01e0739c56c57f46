package com.torsano.domain.entities.theme.builders

/** Marks the theme builders so that nested builder blocks don't reach the outer receivers. */
@DslMarker
annotation class ThemeDsl
