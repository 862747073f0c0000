/*
 * Each entry point creates a fresh builder, runs the init block on it and returns the collected
 * lambdas in the order added.
 */
@file:JvmName("FunctionBuilderKt")

package sg.com.quarario.superstar.teacher.builder

fun toolbarFunctionQueue(init : FunctionBuilder.ToolbarBuilder.() -> Unit) =
    FunctionBuilder.ToolbarBuilder().apply(init).build()

fun bottomButtonFunctionQueue(init : FunctionBuilder.BottomButtonBuilder.() -> Unit) =
    FunctionBuilder.BottomButtonBuilder().apply(init).build()
