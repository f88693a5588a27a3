package app.model

/**
 * Room entity representing a VPN location.
 *
 * Room 엔티티로 VPN 위치를 나타냅니다.
 *
 * @property id Identifier of the location (default: 0) / 위치의 식별자 (기본값: 0)
 * @property vpnId VPN identifier (default: 0) / VPN 식별자 (기본값: 0)
 * @property legacyName Legacy name of the location / 위치의 이전 이름
 * @property displayName Display name of the location / 위치의 표시 이름
 * @property regionName Name of the region to which the location belongs / 위치가 속한 지역의 이름
 * @property isoCode ISO code of the location / 위치의 ISO 코드
 * @property configName Name of the configuration associated with the location / 위치와 연관된 설정의 이름
 * @property regionId Identifier of the region to which the location belongs / 위치가 속한 지역의 식별자
 */
data class RoomLocation(
    val id: Int = 0,
    var vpnId: Int = 0,
    val legacyName: String,
    val displayName: String,
    val regionName: String,
    val isoCode: String,
    var configName: String,
    val regionId: Long
)
