package app.model

class ConfigState {
    /**
     * Current configuration info.
     */
    var config: RoomConfigInfo = RoomConfigInfo()

    /**
     * List of regions for that config.
     */
    var regions: List<RoomRegion> = emptyList()

    /**
     * Only config is printed; regions are left out of the output.
     */
    override fun toString(): String {
        return config.toString()
    }
}
