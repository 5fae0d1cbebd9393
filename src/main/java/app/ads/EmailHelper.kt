/*
 * Builds a mailto send intent carrying subject and body and launches it when an app can handle it.
 * It also composes a feedback body of a version line and a comments prompt.
 */
package app.ads

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.net.Uri
import com.zensatra.camera.R
import app.logging.core.Logger

/*
 * Auxiliary functions related with sending an email.
 */

private fun buildEmailIntent(activity: Activity, email: String, subject: String, body: String): Intent {
  val intent = Intent(Intent.ACTION_SENDTO)
  intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION)
  // SENDTO with mailto data limits resolution to email apps.
  intent.data = Uri.parse("mailto:$email")
  intent.putExtra(Intent.EXTRA_SUBJECT, subject)
  intent.putExtra(Intent.EXTRA_TEXT, body)
  return intent
}

// Starts the email app if one can handle the intent, otherwise only logs the failure
fun sendEmail(activity: Activity, email: String, subject: String, body: String) {
  val intent = buildEmailIntent(activity, email, subject, body)
  // Checking resolution first avoids the exception startActivity throws when no app handles the
  // intent.
  if (intent.resolveActivity(activity.packageManager) != null) {
    activity.startActivity(intent)
  } else {
    Logger.e { "Cannot find an app to send email" }
  }
}

fun buildFeedbackBody(context: Context): String {
  val version = context.getString(R.string.help_email_version) + "5.0.7"
  val comments = context.getString(R.string.help_email_comments)
  // The body opens with a blank line before the version.
  return "\n$version\n\n$comments"
}
