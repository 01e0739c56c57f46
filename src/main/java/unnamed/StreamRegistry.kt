package unnamed

/** Holds the video SDK's app configuration once it is loaded; null before. */
object StreamRegistry {
    @Volatile
    private var appConfigs: AppConfigs? = null

    @JvmStatic
    fun getAppConfigs(): AppConfigs? = appConfigs

    @JvmStatic
    fun setAppConfigs(configs: AppConfigs?) {
        appConfigs = configs
    }
}
