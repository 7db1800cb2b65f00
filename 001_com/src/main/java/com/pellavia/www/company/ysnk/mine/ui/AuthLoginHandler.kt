/*
 * Callback that receives a platform and its login entity, and passes only the entity to the
 * fragment's login model.
 */
package com.pellavia.www.company.ysnk.mine.ui

import com.pellavia.comm.entity.AuthLoginEntity
import com.pellavia.comm.utils.Platform
import kotlin.jvm.functions.Function2

internal class AuthLoginHandler(private val fragment: MineFragment) : Function2<Platform, AuthLoginEntity, Unit> {
    override fun invoke(platform: Platform, entity: AuthLoginEntity) {
        fragment.mLoginModel.authLogin(entity)
    }
}
