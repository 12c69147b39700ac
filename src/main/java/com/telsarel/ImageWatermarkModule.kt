/*
 * Stamps a repeated diagonal text watermark onto an image file for React Native callers and
 * resolves with the path of a new JPEG in the app cache. addWatermark runs the work on a fresh
 * thread and settles the promise. addWatermarkWithText decodes the file, draws it onto a white
 * canvas, tiles the text at -45 degrees around the image center and writes the result.
 */
package com.telsarel

import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import com.facebook.react.bridge.Promise
import com.facebook.react.bridge.ReactApplicationContext
import com.facebook.react.bridge.ReactContextBaseJavaModule
import com.facebook.react.bridge.ReactMethod
import java.io.File
import java.io.FileOutputStream
import java.util.UUID
import kotlin.math.sqrt

class ImageWatermarkModule(private val reactContext: ReactApplicationContext) :
    ReactContextBaseJavaModule(reactContext) {

    override fun getName() = "ImageWatermarkModule"

    @ReactMethod
    fun addWatermark(filePath: String, text: String, promise: Promise) {
        // Decoding, drawing and compressing run off the calling thread. A null result rejects with
        // the fixed message, and a thrown exception rejects with its own message.
        Thread {
            try {
                val result = addWatermarkWithText(text, filePath)
                if (result != null) promise.resolve(result)
                else promise.reject("WATERMARK_ERROR", "添加水印失败")
            } catch (e: Exception) {
                promise.reject("WATERMARK_ERROR", e.message)
            }
        }.start()
    }

    private fun addWatermarkWithText(waterText: String, filePath: String): String? {
        val cleanPath = if (filePath.startsWith("file://")) filePath.substring(7) else filePath
        val original = BitmapFactory.decodeFile(cleanPath) ?: return null
        
        val imgW = original.width.toFloat()
        val imgH = original.height.toFloat()
        
        // 创建新图，填充白色背景防止透明通道
        val result = Bitmap.createBitmap(original.width, original.height, Bitmap.Config.ARGB_8888)
        val canvas = Canvas(result)
        // JPEG has no alpha channel, so this white fill decides what any transparent source pixels
        // turn into.
        canvas.drawColor(Color.WHITE)
        canvas.drawBitmap(original, 0f, 0f, Paint(Paint.ANTI_ALIAS_FLAG))
        
        // 动态计算水印参数
        val diagonal = sqrt(imgW * imgW + imgH * imgH)
        // For a 3000x4000 image the diagonal is 5000, so the text is 200 px. Very small images are
        // held at a 16 px floor.
        val textSize = maxOf(16f, diagonal * 0.04f) // 字号随图片大小动态缩放
        val paint = Paint(Paint.ANTI_ALIAS_FLAG).apply {
            color = Color.argb(45, 0, 0, 0) // 黑色半透明
            this.textSize = textSize
        }
        val textWidth = paint.measureText(waterText)
        val gapX = textWidth + textSize * 2.5f
        // Rows end up three text sizes apart, while columns are one text width plus 2.5 text sizes
        // apart.
        val gapY = textSize * 2.5f + textSize
        
        canvas.save()
        // 绕图片中心逆时针旋转 45°
        canvas.translate(imgW / 2f, imgH / 2f)
        canvas.rotate(-45f)
        canvas.translate(-imgW / 2f, -imgH / 2f)
        
        // The grid spans a square 1.2 times the diagonal, with five extra rows and columns and a
        // start pushed up and left, so the corners of the rotated image are still covered.
        val totalW = diagonal * 1.2f
        val totalH = diagonal * 1.2f
        val cols = (totalW / gapX).toInt() + 5
        val rows = (totalH / gapY).toInt() + 5
        val startX = -(totalW - imgW) / 2f - textWidth * 2f
        val startY = -(totalH - imgH) / 2f - textSize * 2f
        
        for (r in 0 until rows) {
            val baseY = startY + r * gapY
            // Odd rows shift by half a column so that the pattern is staggered.
            val offsetX = if (r % 2 == 0) 0f else gapX / 2f
            for (c in 0 until cols) {
                val x = startX + offsetX + c * gapX
                canvas.drawText(waterText, x, baseY, paint)
            }
        }
        canvas.restore()
        
        // Each call writes to a random file name, so concurrent calls never write to the same
        // output.
        val file = File(reactContext.cacheDir, "watermark_${UUID.randomUUID()}.jpg")
        FileOutputStream(file).use {
            result.compress(Bitmap.CompressFormat.JPEG, 95, it)
        }
        return file.absolutePath
    }
}
