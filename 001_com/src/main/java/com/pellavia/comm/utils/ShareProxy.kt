/*
 * Builds the share, report, poster and image bottom-sheet dialogs for one activity and runs the
 * actual share through UmProxy. showShareDialog opens a picker. Picking a platform dismisses it,
 * calls onForward, and then maps the label to a Platform and calls share, whose callbacks drive
 * the loading indicator and the toasts. The report entry goes through showReportDialog, which
 * passes on either a listed reason or free text typed into showInputDialog. The UmProxy and
 * LoadingProxy are created once per instance and are bound to the same activity.
 */
package com.pellavia.comm.utils

import android.graphics.Bitmap
import android.text.TextUtils
import com.afollestad.materialdialogs.LayoutMode
import com.afollestad.materialdialogs.MaterialDialog
import com.afollestad.materialdialogs.bottomsheets.BottomSheet
import com.afollestad.materialdialogs.lifecycle.lifecycleOwner
import com.jeremyliao.liveeventbus.LiveEventBus
import com.pellavia.comm.R
import com.pellavia.comm.base.BaseActivity
import com.pellavia.comm.entity.DiggEntity
import com.pellavia.comm.getString
import com.pellavia.comm.weight.bottomInput
import com.pellavia.comm.weight.reportList
import com.pellavia.comm.weight.sharePicker
import com.pellavia.comm.weight.shareImagePicker
import com.pellavia.comm.weight.sharePosterPicker
import com.blankj.utilcode.util.ClipboardUtils
import unnamed.CollectionStatus
import unnamed.UmProxy
import unnamed.DensityUtils
import unnamed.runOnUiThreadDelayed
import unnamed.toast

/**
 *APP分享代理类
 */

class ShareProxy(val activity: BaseActivity<*>) {
    companion object CollectionSender {
        /**
         * Posts the status on the "COLLECTION" LiveEventBus key, typed as CollectionStatus, so
         * only observers of that key and type receive it.
         */
        fun sendCollection(status: CollectionStatus) {
            LiveEventBus.get("COLLECTION", CollectionStatus::class.java).post(status)
        }
    }

    private val umProxy: UmProxy = UmProxy(activity)

    private val loadingProxy: LoadingProxy = LoadingProxy(activity)

    private fun showInputDialog(onText: ((String) -> Unit)? = null) {
        MaterialDialog(activity, com.afollestad.materialdialogs.bottomsheets.BottomSheet(LayoutMode.WRAP_CONTENT)).apply {
            bottomInput(hint = getString(context, R.string.report_other_hint)) { dialog, text ->
                dialog.dismiss()
                // The dialog is dismissed first, so an empty entry just closes it, and onText
                // never gets an empty string from this dialog.
                if (text.isEmpty()) return@bottomInput
                onText?.invoke(text)
            }
            show()
        }
    }

    private fun dismissLoading() {
        loadingProxy.dismissLoading()
    }

    private fun showLoading(messageId: Int? = R.string.loading, message: String? = "") {
        loadingProxy.showLoading(activity, messageId, message)
    }

    fun share(share: ShareEntity, platform: Platform, bitmap: Bitmap? = null) {
        // The callbacks come in order: start, success, error, cancel. Each of the last three
        // dismisses the loading indicator before toasting. On error the exception's message is
        // shown, or share_error if there is none.
        umProxy.share(
            platform,
            share,
            bitmap,
            { showLoading(R.string.share_loading) },
            {
                dismissLoading()
                toast(R.string.share_complete)
            },
            { _, e ->
                dismissLoading()
                toast(e?.message ?: getString(activity, R.string.share_error))
            },
            {
                dismissLoading()
                toast(R.string.cancel_share)
            })
    }

    fun showReportDialog(reportType: Int = 3, onText: ((String) -> Unit)? = null) {
        MaterialDialog(activity, com.afollestad.materialdialogs.bottomsheets.BottomSheet(LayoutMode.WRAP_CONTENT)).apply {
            // The first callback opens the free-text dialog with the same onText. The second
            // forwards the chosen item's text directly.
            reportList(reportType, {
                showInputDialog(onText)
            }, { _, _, text ->
                onText?.invoke(text.toString())
            })
            show()
        }
    }

    fun showShareDialog(
        share: ShareEntity,
        digg: DiggEntity? = null,
        imageUrl: String? = null,
        onDigg: ((MaterialDialog, DiggEntity) -> Unit)? = null,
        onCollection: ((MaterialDialog) -> Unit)? = null,
        onForward: ((MaterialDialog, String, Bitmap?) -> Unit)? = null,
        reportType: Int = 3,
        onReportText: ((String) -> Unit)? = null,
        isCollection: Boolean = false,
        onRefresh: ((MaterialDialog) -> Unit)? = null
    ) {
        // The main picker, the poster picker and the image picker all use this one object, so
        // every route ends in the same share call.
        val forwardToPlatform = object : (MaterialDialog, String, Bitmap?) -> Unit {
            override fun invoke(dialog: MaterialDialog, label: String, bitmap: Bitmap?) {
                dialog.dismiss()
                onForward?.invoke(dialog, label, bitmap)

                // The label is matched exactly against the fixed names. Any other text gives
                // Platform.NONE, which still reaches share 200 ms later on the UI thread.
                runOnUiThreadDelayed(200) {
                    val platform = when (label) {
                        "微信好友" -> Platform.WECHAT
                        "微博" -> Platform.SINA
                        "朋友圈" -> Platform.WECHAT_CIRCLE
                        "QQ好友" -> Platform.QQ
                        "QQ空间" -> Platform.QZONE
                        else -> Platform.NONE
                    }
                    share(share, platform, bitmap)
                }
            }
        }
        MaterialDialog(activity, com.afollestad.materialdialogs.bottomsheets.BottomSheet(LayoutMode.WRAP_CONTENT)).apply {
            // With no imageUrl, the full picker is shown. Otherwise only the image picker is
            // shown, and it uses the same forwardToPlatform.
            if (DensityUtils.isNullorEmpty(imageUrl)) {
                // The report entry is passed as null when onReportText is null, and the poster
                // entry is null when shareImg is empty.
                sharePicker(
                    digg,
                    onDigg, onCollection,
                    if (DensityUtils.isNotNull(onReportText)) {
                        { dialog: MaterialDialog ->
                            dialog.dismiss()
                            showReportDialog(reportType, onReportText)
                        }
                    } else {
                        null
                    },
                    {
                        // The copied text is the share's webLink, and the picker closes after the
                        // toast.
                        ClipboardUtils.copyText(share.webLink)
                        toast(R.string.copy_url)
                        it.dismiss()
                    }, isCollection, forwardToPlatform,
                    if (TextUtils.isEmpty(share.shareImg)) {
                        null
                    } else {
                        object : (Int) -> Unit {
                            override fun invoke(position: Int) {
                                // This dismisses the enclosing picker dialog. A new bottom sheet
                                // with the poster picker opens 250 ms later, and position is
                                // ignored.
                                dismiss()
                                runOnUiThreadDelayed(250) {
                                    MaterialDialog(activity, BottomSheet(LayoutMode.WRAP_CONTENT)).apply {
                                        sharePosterPicker(share, forwardToPlatform)
                                        show()
                                    }
                                }
                            }
                        }
                    },
                    onRefresh
                )
                // Only this branch binds the dialog to the activity's lifecycle.
                lifecycleOwner(activity)
            } else {
                // This is reached only when DensityUtils.isNullorEmpty returned false for
                // imageUrl.
                shareImagePicker(imageUrl!!, forwardToPlatform)
            }
            show()
        }
    }
}
