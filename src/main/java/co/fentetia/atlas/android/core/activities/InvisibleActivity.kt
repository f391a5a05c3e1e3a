/*
 * Declares an abstract AppCompatActivity base that adds no members.
 */
package co.fentetia.atlas.android.core.activities

import androidx.appcompat.app.AppCompatActivity

abstract class InvisibleActivity : AppCompatActivity()
