package unnamed

/**
 * 從字串中提取版本號碼（只取第一個符合的版本號），並停在第一個非數字或非點號之後
 *
 * @param versionRegex 用來匹配版本號碼的正規表達式
 * @param input 要解析的版本字串
 * @return 解析後的版本號碼（如果沒有符合的部分，則為空字串）
 */
private fun extractVersion(versionRegex: Regex, input: String): String {
    // The regex is anchored at the start, so "v1.2" gives no match and an empty string.
    val match = versionRegex.find(input)
    return match?.value ?: ""
}

/**
 * 解析版本號為整數陣列，只保留前 depth 位，並將不足的位數在後面補 0
 */
private fun parseVersionParts(versionRegex: Regex, depth: Int, version: String): List<Int> {
    
    // With depth 3, "1.2.3-beta" gives [1, 2, 3]. A string with no leading digits gives an empty
    // list, which is padded to all zeros.
    return extractVersion(versionRegex, version)
        .split(".")
        .mapNotNull { it.toIntOrNull() }.toList().take(depth).let {
            it + List(depth - it.size) { 0 }
        }
}

/**
 * 比較兩個版本號碼的大小
 *
 * @param currentVersion 當前版本號碼
 * @param targetVersion 目標版本號碼
 * @param depth 版本號碼的深度（例如：depth=3 表示 x.y.z，depth=2 表示 x.y，depth=4 表示 x.y.z.w）
 * @return CompareResult 表示當前版本相對於目標版本的位置（OLDER、EQUAL、NEWER）
 */
fun compareVersionsUpTo(
    depth: Int,
    currentVersion: String,
    targetVersion: String
): CompareResult {
    // 匹配連續的數字和點號，直到遇到非數字或非點號的字符
    val versionRegex = "^\\d+(\\.\\d+)*".toRegex()
    // Both lists hold exactly depth entries, so the indexing below stays in range. A negative
    // depth makes take throw IllegalArgumentException.
    val current = parseVersionParts(versionRegex, depth, currentVersion)
    val target = parseVersionParts(versionRegex, depth, targetVersion)

    // The first differing entry decides: [1, 4, 0] against [1, 3, 9] is NEWER.
    for (i in 0 until depth) {
        when {
            current[i] < target[i] -> return CompareResult.OLDER
            current[i] > target[i] -> return CompareResult.NEWER
        }
    }

    // Reached when every entry matches. Depth 0, or two strings with no leading digits, always
    // compare EQUAL.
    return CompareResult.EQUAL
}

/**
 * 比較兩個版本號碼的大小（簡化版本，指定 depth 參數）
 *
 * @param current 當前版本號碼
 * @param target 目標版本號碼
 * @param depth 版本號碼的深度
 * @return CompareResult 表示當前版本相對於目標版本的位置（OLDER、EQUAL、NEWER）
 */
fun compareVersion(current: String, target: String, depth: Int = 3): CompareResult {
    return compareVersionsUpTo(depth, current, target)
}

/**
 * 檢查當前版本是否等於目標版本
 *
 * @param current 當前版本號碼
 * @param target 目標版本號碼
 * @param depth 版本號碼的深度
 * @return true 如果當前版本等於目標版本，否則 false
 */
fun isVersionEqualTo(current: String, target: String?, depth: Int = 3): Boolean {
    return target != null && compareVersionsUpTo(depth, current, target) == CompareResult.EQUAL
}

/**
 * 檢查當前版本是否比目標版本舊（older than）
 *
 * @param current 當前版本號碼
 * @param taget 目標版本號碼
 * @param depth 版本號碼的深度
 * @return true 如果目標版本為空或當前版本 < 目標版本，否則 false
 */
fun isVersionOlderThan(current: String, taget: String?, depth: Int = 3): Boolean {
    return taget == null || compareVersionsUpTo(depth, current, taget) == CompareResult.OLDER
}

/**
 * 檢查當前版本是否比目標版本新（newer than）
 *
 * @param current 當前版本號碼
 * @param target 目標版本號碼
 * @param depth 版本號碼的深度
 * @return true 如果目標版本為空或當前版本 > 目標版本，否則 false
 */
fun isVersionNewerThan(current: String, target: String?, depth: Int = 3): Boolean {
    return target == null || compareVersionsUpTo(depth, current, target) == CompareResult.NEWER
}

/***
 * 檢查當前版本是否在範圍內
 *
 * @param current 當前版本號碼
 * @param targetMin 最小版本號碼 (targetMin 為空時不檢查下限)
 * @param targetMax 最大版本號碼 (targetMax 為空時不檢查上限)
 */
fun isVersionInRange(current: String, targetMin: String?, targetMax: String?, depth: Int = 3): Boolean {
    // Both bounds are inclusive, so a version equal to targetMin or targetMax counts as in range.
    return (targetMin?.let {  compareVersionsUpTo(depth, current, targetMin) != CompareResult.OLDER } ?: true)
            && (targetMax?.let { compareVersionsUpTo(depth, current, targetMax) != CompareResult.NEWER } ?: true)
}
