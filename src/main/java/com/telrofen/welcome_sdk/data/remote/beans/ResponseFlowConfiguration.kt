package com.telrofen.welcome_sdk.data.remote.beans

import com.telrofen.welcome_sdk.modules.Modules

fun ResponseFlowConfiguration.finishGptConfig(): String? =
	configuration.firstOrNull {
		(Module.nameOf(arrayOf<Any?>(it), -748913818, 748913818, System.identityHashCode(it)) as String?) ==
			Modules.FINISH_GPT.name
	}?.let {
		(it.getModuleConfiguration() as ModuleConfiguration.FinishGPTConfiguration).getFinishValue()
	}
