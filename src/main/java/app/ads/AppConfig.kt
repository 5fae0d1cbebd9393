package app.ads

/**
 * App-wide configuration holder bound in Kodein; no member is read yet.
 */
class AppConfig
