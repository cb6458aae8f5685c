package o

import androidx.annotation.NonNull

/**
 * Receives values of type T and is told when a serial port is ready.
 */
interface TriggerEvent<T> {
    fun onValue(value: T)

    fun onPortReady(@NonNull serialPort: SerialPort)
}
