package com.belravel.nba.mobile.infogate.data

/** The info gate's answer (the account form a signed-in user is asked to fill), read by Gson. */
class InfoGateData
