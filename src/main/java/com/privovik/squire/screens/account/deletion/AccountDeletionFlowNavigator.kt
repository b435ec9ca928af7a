package com.privovik.squire.screens.account.deletion

import fragment.FragmentCommandAdapter

/** Runs the deletion sheet's steps in the sheet's own container. */
class AccountDeletionFlowNavigator(fragment: AccountDeletionFlowFragment) : FragmentCommandAdapter(fragment)
