/* Minimal AUTOSAR standard types header, test data for compiling generated code. */
#ifndef STD_TYPES_H
#define STD_TYPES_H

typedef unsigned char boolean;
typedef signed char sint8;
typedef unsigned char uint8;
typedef signed short sint16;
typedef unsigned short uint16;
typedef signed long sint32;
typedef unsigned long uint32;
typedef float float32;
typedef double float64;

typedef uint8 Std_ReturnType;

#define E_OK ((Std_ReturnType)0x00u)
#define E_NOT_OK ((Std_ReturnType)0x01u)

#define STD_HIGH 0x01u
#define STD_LOW 0x00u
#define STD_ON 0x01u
#define STD_OFF 0x00u

#ifndef TRUE
#define TRUE 1u
#endif
#ifndef FALSE
#define FALSE 0u
#endif

#ifndef NULL_PTR
#define NULL_PTR ((void *)0)
#endif

#endif /* STD_TYPES_H */
