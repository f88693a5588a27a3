package app.model

import java.util.Date

/**
 * Room data class representing the history of used VPN locations.
 *
 * Room 데이터 클래스로 사용된 VPN 위치의 기록을 나타냅니다.
 *
 * @property locationName Name of the location / 위치의 이름
 * @property lastUsageDate Date of the last usage / 마지막 사용 날짜
 * @property id Identifier (default: 0) / 식별자 (기본값: 0)
 * @property vpnId Identifier of the VPN configuration (default: 0) / VPN 설정 식별자 (기본값: 0)
 */
data class HistoryInfo(
    var locationName: String = "",

    var lastUsageDate: Date,

    var id: Int = 0,

    val vpnId: Int = 0
)
