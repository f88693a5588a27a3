package app.model

import java.util.Date

/**
 * Room data class representing VPN configuration information.
 *
 * Room 데이터 클래스로 VPN 설정 정보를 나타냅니다.
 *
 * @property version Version of the configuration (default: -1) / 설정 버전 (기본값: -1)
 * @property updateDate Date when the configuration was last updated / 설정이 마지막으로 업데이트된 날짜
 * @property configFilePath File path where the configuration is stored / 설정이 저장된 파일 경로
 * @property id Identifier (default: 0) / 식별자 (기본값: 0)
 */
data class RoomConfigInfo(
    var version: Int = -1,

    var updateDate: Date? = null,

    var configFilePath: String = "",

    var id: Long = 0
)
