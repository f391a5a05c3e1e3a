package com.telrofen.welcome_sdk.ui.geolocation_v2
