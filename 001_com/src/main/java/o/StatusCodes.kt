package o

object StatusCodes {

    /**
     * Codes are strings, not numbers, so compare them with string equality.
     */
    class TypeCodes {
        companion object {
            private val code0 = "0"
            private val code1 = "1"
            private val code2 = "2"
            private val code3 = "3"

            fun get0(): String {
                return code0
            }

            fun get3(): String {
                return code3
            }

            fun get1(): String {
                return code1
            }

            fun get2(): String {
                return code2
            }

        }
    }

    /**
     * Result codes are strings too; the negative code keeps its leading minus sign, so compare by
     * text rather than by number.
     */
    class ResultCodes {
        companion object {
            private val code200 = "200"
            private val codeNeg100 = "-100"
            private val code100 = "100"
            private val code101 = "101"
            private val code102 = "102"


            fun get200(): String {
                return code200
            }

            fun get100(): String {
                return code100
            }

            fun get102(): String {
                return code102
            }

            fun getNeg100(): String {
                return codeNeg100
            }

            fun get101(): String {
                return code101
            }

        }
    }
}
