/*
 * Empty internal sealed class that declares no members or state.
 */
package app.raldafen

internal sealed class RaldaFenBase {

}
