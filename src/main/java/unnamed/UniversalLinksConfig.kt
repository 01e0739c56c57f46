/*
 * Holds link-sharing settings (domain, protocol and accepted protocols) plus two nullable sharing
 * parts; toString prints the name UniversalLinksConfiguration.
 */
package unnamed

internal data class UniversalLinksConfig(
  public val sharingCopy: SharingCopy?,
  public val sharingPath: SharingPath?,
  val shareDomain: String,
  val shareProtocol: String,
  val validProtocols: List<String>,
) {
  override fun toString(): String =
    "UniversalLinksConfiguration(sharingCopy=$sharingCopy, sharingPath=$sharingPath, shareDomain=$shareDomain, shareProtocol=$shareProtocol, validProtocols=$validProtocols)"
}
