package com.telrofen.welcome_sdk.ui.global_watchlist

import android.graphics.Color
import android.media.AudioTrack
import android.os.SystemClock
import android.text.TextUtils
import android.view.ViewConfiguration
import android.widget.ExpandableListView

import background.BackgroundSchedulers

import com.telrofen.welcome_sdk.DecodeSession
import com.telrofen.welcome_sdk.IncodeWelcome
import com.telrofen.welcome_sdk.ReflectionCache
import com.telrofen.welcome_sdk.commons.extensions.isNoConnectivityException
import com.telrofen.welcome_sdk.data.IncodeWelcomeRepository
import com.telrofen.welcome_sdk.results.GlobalWatchlistResult
import com.telrofen.welcome_sdk.results.ResultCode
import com.telrofen.welcome_sdk.ui.BaseModulePresenter

import disposables.BaseConfirmDetailsViewModel

import java.lang.reflect.Method

import mainthread.MainThreadSchedulers

import timber.log.Timber

class GlobalWatchlistPresenter(
    private val view: GlobalWatchlistContract.View,
    private val repo: IncodeWelcomeRepository
) : BaseModulePresenter(view), GlobalWatchlistContract.Presenter {

    private val viewModel = BaseConfirmDetailsViewModel()
    private val globalWatchlistBus = IncodeWelcome.getInstance().getGlobalWatchlistBus()

    override fun onDestroy() {
        this.viewModel.dispose()
    }

    override fun publishResult(globalWatchlistResult: GlobalWatchlistResult) {
        this.publishResult(this.globalWatchlistBus, globalWatchlistResult)
    }

    override fun submitWatchlist(globalWatchlistModel: GlobalWatchlistModel) {
        this.view.hideForm()
        this.view.showProcessing()
        this.viewModel.add(this.repo.addGlobalWatchlistData(globalWatchlistModel).N(BackgroundSchedulers.io())
            .F(MainThreadSchedulers.mainThread())
            .L({
                this.view.hideProcessing()
                this.view.showResult(true)
                this.publishResult(GlobalWatchlistResult(ResultCode.SUCCESS))
            }, { e ->
                val message = arrayOfNulls<Any>(1)
                decodeString(
                    (24 - (ViewConfiguration.getPressedStateDuration() shr 16)).toByte(), "",
                    31 - TextUtils.lastIndexOf("", '0', 0, 0), message
                )
                Timber.e(e, (message[0] as String).intern())
                if (e.isNoConnectivityException()) {
                    this.view.showNoNetworkMessage()
                }
                this.view.hideProcessing()
                this.view.showResult(false)
                this.publishResult(GlobalWatchlistResult(ResultCode.ERROR))
            })
        )
    }

    private companion object {
        private var nameBytes: ByteArray? = byteArrayOf()
        private var nameSeed = 43
        private var encodedWidth = '\u7bd5'
        private var keySquare: CharArray? = charArrayOf()

        // Decodes an obfuscated string through a bigram key square resolved by reflection.
        private fun decodeString(shift: Byte, encoded: String?, length: Int, out: Array<Any?>) {
            val chars = encoded?.toCharArray()
            val session = DecodeSession()
            var square = keySquare
            if (square != null) {
                val decodedSquare = CharArray(square.size)
                for (index in square.indices) {
                    val current = square[index]
                    val decodedChar: Char = try {
                        val args = arrayOf<Any?>(current.code)
                        var method = ReflectionCache.methodCache[1128448988]
                        if (method == null) {
                            val cls = ReflectionCache.resolveClass(
                                (ExpandableListView.getPackedPositionGroup(0L) + 55568).toChar(),
                                (ViewConfiguration.getEdgeSlop() shr 16) + 31,
                                TextUtils.indexOf("", "") + 3066
                            ) as Class<*>
                            val seed = (-nameBytes!![1]).toByte()
                            val start: Byte = 0
                            val name = arrayOfNulls<Any>(1)
                            decodeName(seed, start.toInt(), start.toInt(), name)
                            method = cls.getMethod(name[0] as String, Int::class.javaPrimitiveType)
                            ReflectionCache.methodCache[1128448988] = method
                        }
                        (method as Method).invoke(null, *args) as Char
                    } catch (e: Throwable) {
                        throw e.cause ?: e
                    }
                    decodedSquare[index] = decodedChar
                }
                square = decodedSquare
            }
            val width: Int = try {
                val args = arrayOf<Any?>(encodedWidth.code)
                var method = ReflectionCache.methodCache[1128448988]
                if (method == null) {
                    val classSeed = (55568 - TextUtils.indexOf("", "")).toChar()
                    val uptimeMillis = SystemClock.uptimeMillis()
                    val cls = ReflectionCache.resolveClass(
                        classSeed,
                        (if (uptimeMillis < 0L) -1 else if (uptimeMillis == 0L) 0 else 1) + 30,
                        3066 - (ViewConfiguration.getKeyRepeatDelay() shr 16)
                    ) as Class<*>
                    val seed = (-nameBytes!![1]).toByte()
                    val start: Byte = 0
                    val name = arrayOfNulls<Any>(1)
                    decodeName(seed, start.toInt(), start.toInt(), name)
                    method = cls.getMethod(name[0] as String, Int::class.javaPrimitiveType)
                    ReflectionCache.methodCache[1128448988] = method
                }
                ((method as Method).invoke(null, *args) as Char).code
            } catch (e: Throwable) {
                throw e.cause ?: e
            }
            val output = CharArray(length)
            val limit: Int
            if (length % 2 != 0) {
                limit = length - 1
                output[limit] = (chars!![limit].code - shift).toChar()
            } else {
                limit = length
            }
            if (limit > 1) {
                var next = 0
                while (true) {
                    session.position = next
                    var position = session.position
                    if (position >= limit) {
                        break
                    }
                    val first = chars!![position]
                    session.firstChar = first
                    val second = chars[position + 1]
                    session.secondChar = second
                    if (first == second) {
                        output[position] = (first.code - shift).toChar()
                        position++
                        output[position] = (second.code - shift).toChar()
                    } else {
                        val column: Int = try {
                            val args = arrayOf<Any?>(
                                session, session, width, session, session, width, session,
                                session, width, session, session, width, session
                            )
                            var method = ReflectionCache.methodCache[-857745388]
                            if (method == null) {
                                val maxVolume = AudioTrack.getMaxVolume()
                                val cls = ReflectionCache.resolveClass(
                                    ((if (maxVolume > 0.0f) 1 else if (maxVolume == 0.0f) 0 else -1) + 44452).toChar(),
                                    56 - ExpandableListView.getPackedPositionType(0L),
                                    Color.green(0) + 2263
                                ) as Class<*>
                                val seed: Byte = 0
                                val start: Byte = seed
                                val name = arrayOfNulls<Any>(1)
                                decodeName(seed, start.toInt(), start.toInt(), name)
                                val intType = Int::class.javaPrimitiveType
                                val types = arrayOf<Class<*>?>(
                                    Any::class.java, Any::class.java, intType, Any::class.java,
                                    Any::class.java, intType, Any::class.java, Any::class.java,
                                    intType, Any::class.java, Any::class.java, intType, Any::class.java
                                )
                                method = cls.getMethod(name[0] as String, *types)
                                ReflectionCache.methodCache[-857745388] = method
                            }
                            (method as Method).invoke(null, *args) as Int
                        } catch (e: Throwable) {
                            throw e.cause ?: e
                        }
                        val secondColumn = session.secondColumn
                        if (column == secondColumn) {
                            val squareIndex: Int = try {
                                val args = arrayOf<Any?>(
                                    session, session, width, width, session, session,
                                    width, width, session, width, session
                                )
                                var method = ReflectionCache.methodCache[-1048743413]
                                if (method == null) {
                                    val classSeed = (49725 - (ViewConfiguration.getKeyRepeatTimeout() shr 16)).toChar()
                                    val zoomControlsTimeout = ViewConfiguration.getZoomControlsTimeout()
                                    val cls = ReflectionCache.resolveClass(
                                        classSeed,
                                        (if (zoomControlsTimeout < 0L) -1 else if (zoomControlsTimeout == 0L) 0 else 1) + 28,
                                        2174 - TextUtils.indexOf("", '0', 0)
                                    ) as Class<*>
                                    val seed = (nameSeed and 6).toByte()
                                    val start = (seed - 2).toByte()
                                    val name = arrayOfNulls<Any>(1)
                                    decodeName(seed, start.toInt(), start.toInt(), name)
                                    val intType = Int::class.javaPrimitiveType
                                    val types = arrayOf<Class<*>?>(
                                        Any::class.java, Any::class.java, intType, intType,
                                        Any::class.java, Any::class.java, intType, intType,
                                        Any::class.java, intType, Any::class.java
                                    )
                                    method = cls.getMethod(name[0] as String, *types)
                                    ReflectionCache.methodCache[-1048743413] = method
                                }
                                (method as Method).invoke(null, *args) as Int
                            } catch (e: Throwable) {
                                throw e.cause ?: e
                            }
                            val secondIndex = session.secondRow * width + session.secondColumn
                            val target = session.position
                            output[target] = square!![squareIndex]
                            output[target + 1] = square[secondIndex]
                        } else {
                            val firstRow = session.firstRow
                            val secondRow = session.secondRow
                            if (firstRow == secondRow) {
                                session.firstColumn = (session.firstColumn + width - 1) % width
                                val firstColumn = session.firstColumn
                                session.secondColumn = (secondColumn + width - 1) % width
                                val shiftedColumn = session.secondColumn
                                val target = session.position
                                output[target] = square!![firstRow * width + firstColumn]
                                output[target + 1] = square[secondRow * width + shiftedColumn]
                            } else {
                                val secondIndex = secondRow * width + session.firstColumn
                                val target = session.position
                                output[target] = square!![firstRow * width + secondColumn]
                                output[target + 1] = square[secondIndex]
                            }
                        }
                    }
                    next = session.position + 2
                }
            }
            for (index in 0 until length) {
                output[index] = (output[index].code xor 0x359a).toChar()
            }
            out[0] = String(output)
        }

        // Decodes a reflective method name from the name bytes.
        private fun decodeName(seed: Byte, length: Int, offset: Int, out: Array<Any?>) {
            val end = length * 2
            val bytes = nameBytes
            var source = 4 - offset * 2
            var value = 111 - seed
            val decoded = ByteArray(end + 1)
            var position: Int
            if (bytes == null) {
                val start = source
                position = 0
                source++
                value = start + -end
            } else {
                position = 0
            }
            while (true) {
                decoded[position] = value.toByte()
                if (position == end) {
                    out[0] = String(CharArray(decoded.size) { (decoded[it].toInt() and 0xff).toChar() })
                    return
                }
                position++
                val step = bytes!![source]
                source++
                value += -step
            }
        }
    }
}
