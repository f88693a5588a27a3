package app.model

/**
 * Room data class representing favorite VPN locations.
 *
 * Room 데이터 클래스로 즐겨찾기된 VPN 위치를 나타냅니다.
 *
 * @property locationName Name of the location / 위치의 이름
 * @property inFavorites Whether the location is in favorites (default: false) / 즐겨찾기 여부 (기본값: false)
 * @property vpnId Identifier of the VPN configuration (default: 0) / VPN 설정 식별자 (기본값: 0)
 * @property id Identifier (default: 0) / 식별자 (기본값: 0)
 */
data class FavoriteInfo(
    var locationName: String = "",

    var inFavorites: Boolean = false,

    val vpnId: Int = 0,

    var id: Int = 0
)
