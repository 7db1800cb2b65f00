package com.pellavia.www.company.ysnk.entity

/** The newest release: [upgradeFlag] 1 offers it, [forceFlag] 1 allows no refusal. */
data class UpdateAppEntity(
    val upgradeFlag: Int? = null,
    val forceFlag: Int? = null,
    val upgradePrompt: String? = null,
    val upgradeUrl: String? = null
)
