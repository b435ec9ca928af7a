package com.privovik.squire.screens.booking_flow_v3.agreement_prompts

import app.binding3.DualImageBinding

// The prompts sheet's names for a progress checkbox's views.
internal val DualImageBinding.frame get() = rootView
internal val DualImageBinding.firstImageView get() = firstImage
internal val DualImageBinding.secondImageView get() = secondImage
