/*
 * Defines the state, messages and update rules for an environment picker. State holds
 * EnvironmentConfig entries and is parcelled as a count followed by each entry as a Serializable.
 * update keeps the state and passes fx either EnvironmentSwitcherStore.instance (for Back) or a
 * SwitchEnvEffect with the chosen name. restore does the same as Back. Deps groups injected
 * collaborators, and ParentListener receives Output events.
 */
package com.privovik.splash.environment_switcher

import android.app.Application
import android.os.Parcel
import android.os.Parcelable
import app.pelvonia.EnvironmentSwitcherStore
import app.pelvonia.SwitchEnvEffect
import app.splash.SplashController
import com.privovik.common.data.environment.EnvironmentProvider
import config.environments.EnvironmentConfig
import app.mvu.fx
import javax.inject.Inject

object EnvironmentSwitcher {

  sealed class Output {
    object Dismissed: Output()
    object Closed: Output()
  }

  class Deps @Inject constructor(
    val environmentProvider: EnvironmentProvider,
    val parentListener: ParentListener,
    val application: Application,
    val splashController: SplashController,
  )

  data class State(val envs: List<EnvironmentConfig>) : Parcelable {
    override fun describeContents(): Int = 0

    override fun writeToParcel(parcel: Parcel, flags: Int) {
      // Size first, then each environment; read back in the same order by StateCreator
      parcel.writeInt(envs.size)
      envs
        .forEach {
          parcel.writeSerializable(it)
        }
    }

    class StateCreator : Parcelable.Creator<State> {
      override fun createFromParcel(parcel: Parcel): State {
        val size = parcel.readInt()
        // Reads exactly size entries in the order they were written. The unchecked cast below
        // holds only because writeToParcel writes nothing but EnvironmentConfig values.
        val list = List(size) {
          parcel.readSerializable()
        }

        @Suppress("UNCHECKED_CAST")
        return State(list as List<EnvironmentConfig>)
      }

      override fun newArray(size: Int): Array<State?> {
        return arrayOfNulls(size)
      }
    }

    companion object {
      @JvmField
      @Suppress("UNUSED")
      val CREATOR: Parcelable.Creator<State> = StateCreator()
    }

  }

  sealed class Msg {
    data class OnEnvSwitched(val envName: String): Msg()

    object Back: Msg()
  }

  fun restore(state: State) = state.fx(EnvironmentSwitcherStore.instance)

  fun update(msg: Msg, state: State) =
    when (msg) {
      is Msg.Back -> state.fx(EnvironmentSwitcherStore.instance)
      is Msg.OnEnvSwitched -> state.fx(SwitchEnvEffect(msg.envName))
    }

  interface ParentListener {
    fun onEvent(output: Output)
  }
}
