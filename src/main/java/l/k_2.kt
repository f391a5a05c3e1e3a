package l

import androidx.appcompat.app.AppCompatActivity

/** The host activity under the renamed name that the SDUI components take: an [AppCompatActivity]. */
typealias k_2 = AppCompatActivity
