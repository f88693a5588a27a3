package app.model

/**
 * Room data class representing a region with a name and configuration identifier.
 *
 * Room 데이터 클래스로 이름과 설정 식별자를 가진 지역을 나타냅니다.
 *
 * @property name Name of the region / 지역의 이름
 * @property configId Identifier of the configuration associated with the region / 지역과 연관된 설정의 식별자
 * @property id Identifier (default: 0) / 식별자 (기본값: 0)
 */
data class RoomRegion(
    val name: String,
    val configId: Long,

    var id: Long = 0
)
