package core

import com.easy.abroad.model.BasicAppInfoCard

/**
 * @param appList 安装包名列表
 */
data class DeepLinkInstallPackageNames(val appList: List<BasicAppInfoCard>)
