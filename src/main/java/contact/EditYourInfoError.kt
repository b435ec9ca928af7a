package contact

import app.alerts.ErrorMessageMapper
import com.privovik.alerts.AlertShower
import com.privovik.squire.screens.booking_flow_v3.confirm.edit.EditYourInfo

/** Where the edit-your-info sheet shows an error: its alert stream, with the server's messages. */
object EditYourInfoError : (EditYourInfo.Deps) -> Pair<AlertShower.EventStream, ErrorMessageMapper> {
    override fun invoke(deps: EditYourInfo.Deps): Pair<AlertShower.EventStream, ErrorMessageMapper> =
        deps.alertShowerInputs to deps.errorDelegate
}
